/* Stand-in for an internal class of the Chartboost SDK: the holder that its drawable k refers to. */
package com.chartboost.sdk.a;

class i {
}
