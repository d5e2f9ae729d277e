/*
 * Single-method contract that hands a ReportDetailFragment to an implementer for member injection.
 */
package com.rentenix.turingdata.zmbeidiao.component;

import com.rentenix.turingdata.zmbeidiao.mvp.ui.fragment.ReportDetailFragment;

public interface ReportDetailFragmentInjector {
    void injectReportDetailFragment(ReportDetailFragment fragment);
}
