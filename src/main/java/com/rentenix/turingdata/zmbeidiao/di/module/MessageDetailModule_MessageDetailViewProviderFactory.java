/*
 * Hands out the MessageListContract.MessageListView held by a MessageDetailModule, obtained
 * through messageDetailViewProvider. Each get() returns the same view object, and a null view
 * becomes a NullPointerException carrying the message shown.
 */
package com.rentenix.turingdata.zmbeidiao.di.module;

import com.rentenix.turingdata.billing.mvp.contract.MessageListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageDetailModule_MessageDetailViewProviderFactory implements Factory<MessageListContract.MessageListView> {
  private final MessageDetailModule module;

  public MessageDetailModule_MessageDetailViewProviderFactory(MessageDetailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageListContract.MessageListView get() {
    return Preconditions.checkNotNull(
        module.messageDetailViewProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, returning the Factory interface.
   */
  public static Factory<MessageListContract.MessageListView> create(MessageDetailModule module) {
    return new MessageDetailModule_MessageDetailViewProviderFactory(module);
  }
}
