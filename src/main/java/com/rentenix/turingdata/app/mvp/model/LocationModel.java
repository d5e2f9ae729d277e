/*
 * Looks up location lists for the location contract through two AppApi endpoints. Both convert
 * their request with signAndToMap and return Location entries wrapped in BaseResponse.
 */
package com.rentenix.turingdata.app.mvp.model;

import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.billing.mvp.model.api.AppApi;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public class LocationModel extends BaseModel implements LocationContract.Model {

    public LocationModel(RepositoryManager repositoryManager) {
        super(repositoryManager);

    }


    @Override
    public Observable<BaseResponse<List<Location>>> fetchLocations(AddressRequest request) {
        // The AddressRequest is routed to listCities, making this the call that carries address
        // parameters.
        return repositoryManager.obtainService(AppApi.class).listCities(signAndToMap(request));
    }

    @Override
    public Observable<BaseResponse<List<Location>>> fetchLocationsByToken(TokenRequest request) {
        // A token-only request is routed to listProvinces, so the endpoint names differ from these
        // method names. Check this mapping before renaming either method.
        return repositoryManager.obtainService(AppApi.class).listProvinces(signAndToMap(request));
    }
}
