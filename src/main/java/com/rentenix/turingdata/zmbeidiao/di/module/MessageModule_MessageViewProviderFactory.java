/*
 * Supplies the MessageTypeContract.MessageTypeView held by a MessageActivityModule to the
 * injector. Each get() forwards to the module's messageViewProvider() and rejects a null result.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageTypeContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_MessageViewProviderFactory implements Factory<MessageTypeContract.MessageTypeView> {
  private final MessageActivityModule module;

  public MessageModule_MessageViewProviderFactory(MessageActivityModule module) {
    // The assert runs only when assertions are enabled. Otherwise a null module surfaces later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageTypeContract.MessageTypeView get() {
    // A null from messageViewProvider() becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.messageViewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageTypeContract.MessageTypeView> create(MessageActivityModule module) {
    return new MessageModule_MessageViewProviderFactory(module);
  }
}
