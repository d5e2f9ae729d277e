/*
 * Builds MessageTypeContract.MessageTypeModel by pulling a MessageTypeModel from modelProvider on
 * each get() and passing it through MessageActivityModule.messageModelProvider, which returns it
 * unchanged. No instance is kept here, so sharing across calls depends on modelProvider.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import com.rentenix.turingdata.app.mvp.model.MessageTypeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MessageModule_MessageModelProviderFactory implements Factory<MessageTypeContract.MessageTypeModel> {
  private final MessageActivityModule module;

  private final Provider<MessageTypeModel> modelProvider;

  public MessageModule_MessageModelProviderFactory(MessageActivityModule module, Provider<MessageTypeModel> modelProvider) {
    // Checked only with assertions enabled, so a null normally shows up first in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageTypeContract.MessageTypeModel get() {
    // A null model from the provider reaches checkNotNull and raises NullPointerException.
    return Preconditions.checkNotNull(
        module.messageModelProvider(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageTypeContract.MessageTypeModel> create(
      MessageActivityModule module, Provider<MessageTypeModel> modelProvider) {
    return new MessageModule_MessageModelProviderFactory(module, modelProvider);
  }
}
