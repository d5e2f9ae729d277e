/*
 * Builds MessagePresenter objects for Dagger. Each get call reads the model, view, RxErrorHandler
 * and Application from their providers and constructs a presenter. That constructor immediately
 * builds its adapter and hands it to the view, and then the members injector runs on the
 * presenter. The static create method wraps the five arguments in a new factory.
 */
package com.rentenix.turingdata.zmbeidiao.mvp.presenter;

import android.app.Application;

import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> membersInjector;

  private final Provider<MessageListContract.MessageListModel> messageModelProvider;

  private final Provider<MessageListContract.MessageListView> messageViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public MessagePresenterFactory(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<MessageListContract.MessageListModel> messageModelProvider,
      Provider<MessageListContract.MessageListView> messageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled. Otherwise
    // they are skipped and the arguments are stored unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert messageModelProvider != null;
    this.messageModelProvider = messageModelProvider;
    assert messageViewProvider != null;
    this.messageViewProvider = messageViewProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance();
  }

  /**
   * The providers are read on every call. Because the MessagePresenter constructor calls
   * setAdapter on the view, each new presenter also gives that view a new adapter. The argument
   * order matches the constructor: model, view, handler, Application.
   */
  public MessagePresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MessagePresenter(
            messageModelProvider.get(),
            messageViewProvider.get(),
            errorHandlerProvider.get(),
            applicationProvider.get()));
  }

  /**
   * The factory is returned as the Factory interface, whose get builds a fresh presenter on each
   * call.
   */
  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> membersInjector,
      Provider<MessageListContract.MessageListModel> messageModelProvider,
      Provider<MessageListContract.MessageListView> messageViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new MessagePresenterFactory(
        membersInjector, messageModelProvider, messageViewProvider, errorHandlerProvider, applicationProvider);
  }
}
