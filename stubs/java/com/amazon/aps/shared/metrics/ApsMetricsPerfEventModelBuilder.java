// Stand-in for Amazon Publisher Services' com.amazon.aps.shared.metrics.ApsMetricsPerfEventModelBuilder (only
// passed around).
package com.amazon.aps.shared.metrics;

public class ApsMetricsPerfEventModelBuilder {
}
