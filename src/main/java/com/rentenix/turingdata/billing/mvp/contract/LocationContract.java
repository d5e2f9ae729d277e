/*
 * Pairs a region picker with a Model that loads Location lists and a View that binds an adapter
 * and receives each loaded list.
 */
package com.rentenix.turingdata.billing.mvp.contract;

import com.rentenix.library.base.BaseRecyclerAdapter;
import com.rentenix.library.mvp.IModel;
import com.rentenix.library.mvp.IView;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.BaseResponse;
import com.rentenix.turingdata.zmbeidiao.mvp.model.entity.Location;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.AddressRequest;
import com.rentenix.turingdata.zmbeidiao.mvp.model.request.TokenRequest;

import java.util.List;

import rx.Observable;

public interface LocationContract {

    interface View extends IView {

        /**
         * Takes the library's generic BaseRecyclerAdapter, as ConsumeListContract and
         * TransactionListContract do, rather than a screen-specific adapter class.
         */
        void bindLocationAdapter(BaseRecyclerAdapter locationAdapter);

        void returnRegionIfLastLevel(List<Location> locations);
    }

    interface Model extends IModel {

        /**
         * Two ways to load the same List<Location>: by AddressRequest or by token alone; both
         * results match the single returnRegionIfLastLevel(List<Location>).
         */
        Observable<BaseResponse<List<Location>>> fetchLocations(AddressRequest addRequest);

        Observable<BaseResponse<List<Location>>> fetchLocationsByToken(TokenRequest token);
    }

}
