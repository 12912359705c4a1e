// Stand-in for the Tapjoy SDK, an ad service that can't be had here.
package com.tapjoy;

public interface TJEarnedCurrencyListener {
    void onEarnedCurrency(String currencyName, int amount);
}
