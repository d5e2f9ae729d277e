/*
 * Dagger module exposing LocationContract: provideLocationAddressView returns the View supplied at
 * construction, and provideLocationAddressModel returns an injected LocationModel as the Model.
 * The factories that follow call these methods by name.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.LocationContract;
import com.rentenix.turingdata.app.mvp.model.LocationModel;
import dagger.Module;
import dagger.Provides;

@Module
public class LocationAddressModule {
    /**
     * Not validated on assignment. A null is rejected only by the view factory.
     */
    private LocationContract.View view;

    /**
     * 构建LocationAddressModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public LocationAddressModule(LocationContract.View view) {
        this.view = view;
    }

    @Provides
    LocationContract.View provideLocationAddressView() {
        return this.view;
    }

    /**
     * Returns the injected LocationModel itself, typed as LocationContract.Model.
     */
    @Provides
    LocationContract.Model provideLocationAddressModel(LocationModel model) {
        return model;
    }
}
