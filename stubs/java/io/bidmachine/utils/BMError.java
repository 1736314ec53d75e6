// Stand-in for BidMachine's io.bidmachine.utils.BMError (only passed around).
package io.bidmachine.utils;

public class BMError {
}
