/*
 * Single-method contract that hands a BusinessLicenseFragment to an implementer for member
 * injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.BusinessLicenseFragment;

public interface BusinessLicenseFragmentInjector {

    void injectBusinessLicenseFragment(BusinessLicenseFragment fragment);
}
