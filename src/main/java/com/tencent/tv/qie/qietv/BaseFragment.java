package com.tencent.tv.qie.qietv;

import tv.douyu.base.SoraFragment;

/**
 * Base of the toolbar screens' fragments: SoraFragment's lifecycle logging and page tracking.
 */
public abstract class BaseFragment extends SoraFragment {
}
