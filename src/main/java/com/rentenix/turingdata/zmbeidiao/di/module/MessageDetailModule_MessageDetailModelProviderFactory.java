/*
 * Supplies MessageListContract.MessageListModel by fetching a MessageModel from modelProvider on
 * every get(). It passes that object through MessageDetailModule.messageDetailModelProvider, which
 * returns it unchanged. Nothing is cached, so modelProvider decides whether repeated calls share a
 * model.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import com.rentenix.turingdata.app.mvp.model.MessageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageDetailModule_MessageDetailModelProviderFactory implements Factory<MessageListContract.MessageListModel> {
  private final MessageDetailModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageDetailModule_MessageDetailModelProviderFactory(MessageDetailModule module, Provider<MessageModel> modelProvider) {
    // Assertion-only checks. Without -ea, a null argument surfaces later as a NullPointerException
    // in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListContract.MessageListModel get() {
    // A null MessageModel passes through the module and makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.messageDetailModelProvider(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageListContract.MessageListModel> create(
      MessageDetailModule module, Provider<MessageModel> modelProvider) {
    return new MessageDetailModule_MessageDetailModelProviderFactory(module, modelProvider);
  }
}
