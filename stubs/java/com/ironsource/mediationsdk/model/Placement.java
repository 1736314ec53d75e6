// Stand-in for ironSource's com.ironsource.mediationsdk.model.Placement (a rewarded placement; never delivered here).
package com.ironsource.mediationsdk.model;

public class Placement {
}
