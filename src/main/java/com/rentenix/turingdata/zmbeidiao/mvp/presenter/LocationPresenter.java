/*
 * Keeps one location list behind a LocationAdapter that the constructor builds and binds to the
 * view. loadLocations, using a fresh TokenRequest, and searchLocations, using the caller's
 * AddressRequest, both replace the list's contents with the response and notify the adapter. The
 * search then also passes the returned list to view.returnRegionIfLastLevel, and both calls go
 * through RxUtils.applyLoadingSchedulers with the view.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;
import android.support.annotation.NonNull;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.BasePresenter;
import com.rentenix.library.util.RxUtils;
import com.rentenix.turingdata.zmbeidiao.app.subscriber.ApiSubscriber;
import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.adapter.LocationAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    /**
     * Handed to the adapter at construction and refilled in place by clear and addAll, not
     * replaced, until onDestroy drops it.
     */
    private List<Location> locations = new ArrayList<>();
    private RxErrorHandler errorHandler;
    private Application application;
    private BaseRecyclerAdapter adapter;

    public LocationPresenter(LocationContract.Model model, LocationContract.View view, RxErrorHandler errorHandler, Application application) {
        super(model, view);
        this.errorHandler = errorHandler;
        this.application = application;

        // The adapter is bound in the constructor, so view must be able to take it as soon as the
        // presenter is created; super sets view first.
        adapter = new LocationAdapter(locations);
        view.bindLocationAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.locations = null;
        this.adapter = null;
        this.application = null;
    }

    public void loadLocations() {
        // A new TokenRequest is created for each call and sent with nothing set on it here.
        TokenRequest request = new TokenRequest();
        model.fetchLocationsByToken(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<Location>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Location>> data) {
                        // clear then addAll swaps the whole contents, so an empty response leaves
                        // an empty list rather than the previous rows.
                        locations.clear();
                        locations.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public void searchLocations(AddressRequest request) {
        model.fetchLocations(request)
                .compose(RxUtils.applyLoadingSchedulers(view))
                .subscribe(new ApiSubscriber<BaseResponse<List<Location>>>(errorHandler) {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<Location>> data) {
                        locations.clear();
                        locations.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        // Runs after the adapter is notified and receives the response list
                        // itself, not the contents copied into locations.
                        view.returnRegionIfLastLevel(data.getData());
                    }
                });
    }
}
