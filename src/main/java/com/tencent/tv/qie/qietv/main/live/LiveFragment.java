package com.tencent.tv.qie.qietv.main.live;

import tv.douyu.base.SoraFragment;

/**
 * The live page.
 */
public class LiveFragment extends SoraFragment {
}
