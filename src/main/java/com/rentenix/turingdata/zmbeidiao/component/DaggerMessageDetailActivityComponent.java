/*
 * Supplies MessageDetailActivity with a presenter built from a MessageDetailModule and an
 * AppComponent. The repository manager flows into MessageModel, the module turns it into the list
 * contract model and provides the list view, and MessagePresenter combines those with the error
 * handler and application. The presenter provider backs the activity's members injector, which
 * inject() invokes. Both builder setters must be called before build(), and build() before
 * inject(); the setters here are setModule and setAppComponent.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import android.app.Application;

import com.rentenix.library.di.component.AppComponent;
import com.rentenix.library.repository.RepositoryManager;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageDetailModule;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageDetailModule_MessageDetailModelProviderFactory;
import com.rentenix.turingdata.zmbeidiao.di.module.MessageDetailModule_MessageDetailViewProviderFactory;
import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.app.mvp.model.MessageModel;
import com.rentenix.turingdata.app.mvp.model.MessageModelFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessagePresenter;
import com.rentenix.turingdata.zmbeidiao.mvp.presenter.MessagePresenterFactory;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageDetailActivity;
import com.rentenix.turingdata.zmbeidiao.mvp.ui.activity.MessageDetailActivityMembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMessageDetailActivityComponent implements MessageDetailComponent {
  private Provider<RepositoryManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped, so one MessageModel is created lazily per component and then reused.
   */
  private Provider<MessageModel> messageDetailModelProvider;

  private Provider<MessageListContract.MessageListModel> messageDetailModelContractProvider;

  private Provider<MessageListContract.MessageListView> messageDetailViewContractProvider;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessagePresenter> messageDetailPresenterProvider;

  private MembersInjector<MessageDetailActivity> messageDetailInjector;

  private DaggerMessageDetailActivityComponent(MessageDetailBuilder builder) {
    // The only caller, build(), passes itself; the check is active only with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static MessageDetailBuilder builder() {
    return new MessageDetailBuilder();
  }

  /**
   * Each line depends on fields assigned above it, since the factories receive the current field
   * values; reordering would hand a factory a null provider.
   */
  private void initialize(final MessageDetailBuilder builder) {

    this.appManagerProvider = new MessageDetailAppManagerProvider(builder.appComponent);

    // noOp means the model receives no member injection once constructed.
    this.messageDetailModelProvider =
        DoubleCheck.provider(MessageModelFactory.create(MembersInjectors.noOp(), appManagerProvider));

    // The module maps the concrete MessageModel to the list contract model; cached so the
    // presenter and anything else asking get one instance.
    this.messageDetailModelContractProvider =
        DoubleCheck.provider(
            MessageDetailModule_MessageDetailModelProviderFactory.create(
                builder.module, messageDetailModelProvider));

    this.messageDetailViewContractProvider =
        DoubleCheck.provider(MessageDetailModule_MessageDetailViewProviderFactory.create(builder.module));

    // These adapters are not cached and query the AppComponent on each get().
    this.errorHandlerProvider = new MessageDetailErrorHandlerProvider(builder.appComponent);

    this.applicationProvider = new MessageDetailApplicationProvider(builder.appComponent);

    // The presenter is created on its first request and then shared by every inject() on this
    // component.
    this.messageDetailPresenterProvider =
        DoubleCheck.provider(
            MessagePresenterFactory.create(
                MembersInjectors.noOp(),
                messageDetailModelContractProvider,
                messageDetailViewContractProvider,
                errorHandlerProvider,
                applicationProvider));

    // Assigned last because it needs the finished presenter provider.
    this.messageDetailInjector =
        MessageDetailActivityMembersInjector.create(messageDetailPresenterProvider);
  }

  /**
   * Each component keeps its own cached graph; a new component from the builder creates a new
   * presenter.
   */
  @Override
  public void inject(MessageDetailActivity activity) {
    messageDetailInjector.injectMembers(activity);
  }

  /**
   * Adapts repositoryManager() to Provider; checkNotNull attaches the given message to the
   * exception.
   */
  private static class MessageDetailAppManagerProvider implements Provider<RepositoryManager> {
    private final AppComponent appComponent;

    MessageDetailAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RepositoryManager get() {
      // A null RepositoryManager throws NullPointerException when get() runs, not at build().
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for rxErrorHandler(); a null result throws NullPointerException with the same message.
   */
  private static class MessageDetailErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    MessageDetailErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapter for application(), with the same null check on each get().
   */
  private static class MessageDetailApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    MessageDetailApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds both required inputs until build(); setter order does not matter, and repeating one
   * replaces its value.
   */
  public static final class MessageDetailBuilder {
    private MessageDetailModule module;

    private AppComponent appComponent;

    private MessageDetailBuilder() {}

    /**
     * Checks the module, then the AppComponent, throwing IllegalStateException for the first one
     * unset; each successful call returns a new component.
     */
    public MessageDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            MessageDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailActivityComponent(this);
    }

    public MessageDetailBuilder setModule(MessageDetailModule module) {
      // Null is refused here with NullPointerException, so build() only finds null when setModule
      // was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stores the AppComponent only; its adapters read from it lazily after build().
     */
    public MessageDetailBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
