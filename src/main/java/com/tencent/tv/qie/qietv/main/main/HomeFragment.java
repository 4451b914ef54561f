package com.tencent.tv.qie.qietv.main.main;

import tv.douyu.base.SoraFragment;

/**
 * The home page.
 */
public class HomeFragment extends SoraFragment {
}
