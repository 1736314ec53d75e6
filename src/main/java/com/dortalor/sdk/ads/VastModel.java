package com.dortalor.sdk.ads;

/**
 * The parsed VAST ad that FullScreenAdData carries; no file in the tree reads any of its members,
 * so it declares none.
 */
public class VastModel {
}
