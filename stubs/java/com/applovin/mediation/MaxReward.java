// Stand-in for AppLovin MAX's com.applovin.mediation.MaxReward (only passed on; never earned here).
package com.applovin.mediation;

public interface MaxReward {
}
