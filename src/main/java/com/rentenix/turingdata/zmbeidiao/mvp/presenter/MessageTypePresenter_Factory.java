/*
 * Supplies MessageTypePresenter instances to Dagger. One Provider for each constructor argument
 * and a MembersInjector are stored. Each get() constructs a new presenter from current provider
 * values, which also binds its adapter to the view, and then applies member injection.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageTypePresenter_Factory implements Factory<MessageTypePresenter> {
  private final MembersInjector<MessageTypePresenter> membersInjector;
  private final Provider<MessageTypeContract.MessageTypeModel> model;
  private final Provider<MessageTypeContract.MessageTypeView> rootView;
  private final Provider<RxErrorHandler> errorHandler;
  private final Provider<Application> application;

  public MessageTypePresenter_Factory(
      MembersInjector<MessageTypePresenter> membersInjector,
      Provider<MessageTypeContract.MessageTypeModel> model,
      Provider<MessageTypeContract.MessageTypeView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    // These asserts check for null dependencies only when Java assertions are enabled. Without
    // them a null is stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert model != null;
    this.model = model;
    assert rootView != null;
    this.rootView = rootView;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
    assert application != null;
    this.application = application;
  }

  @Override
  public MessageTypePresenter get() {
    // Each call builds a fresh presenter. No instance is reused here.
    return createInstance();
  }

  public MessageTypePresenter createInstance() {
    // Member injection runs after the constructor, so the constructor itself cannot rely on
    // injected members.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessageTypePresenter(model.get(), rootView.get(), errorHandler.get(), application.get()));
  }

  /**
   * Static factory method that just wraps the five dependencies. No provider is called until
   * get().
   */
  public static Factory<MessageTypePresenter> create(
      MembersInjector<MessageTypePresenter> membersInjector,
      Provider<MessageTypeContract.MessageTypeModel> model,
      Provider<MessageTypeContract.MessageTypeView> rootView,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application) {
    return new MessageTypePresenter_Factory(
        membersInjector, model, rootView, errorHandler, application);
  }
}
