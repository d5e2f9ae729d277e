/*
 * Binds ForgetPasswordContract's view, given to the constructor, and its model, the injected
 * SmsCodeModel exposed as ForgetPasswordContract.Model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.ForgetPasswordContract;
import com.rentenix.turingdata.app.mvp.model.SmsCodeModel;
import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPasswordModule {
    /**
     * Stored without a null check and never reassigned here, so provideView returns this exact
     * reference each time.
     */
    private ForgetPasswordContract.View view;

    /**
     * 构建ForgetPasswordModule时,将View的实现类传进来,这樣就可以提供View的实现类给presenter
     */
    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        this.view = view;
    }

    @Provides
    ForgetPasswordContract.View provideView() {
        return this.view;
    }

    /**
     * Returns the injected SmsCodeModel itself, typed as ForgetPasswordContract.Model.
     */
    @Provides
    ForgetPasswordContract.Model provideModel(SmsCodeModel model) {
        return model;
    }
}
