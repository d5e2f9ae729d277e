/*
 * Single-method contract that hands a SocialCreditFragment to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.SocialCreditFragment;

public interface SocialCreditFragmentInjector {
    void injectSocialCreditFragment(SocialCreditFragment fragment);
}
