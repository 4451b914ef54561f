package com.evmeto.lib.xdanmuku.bean;

import java.io.Serializable;

/**
 * One entry of a rank list.
 */
public class RankListBean implements Serializable {
}
