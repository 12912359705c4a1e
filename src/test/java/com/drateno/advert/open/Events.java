/*
 * Records each callback as a short string so tests compare whole sequences: "loaded code", "event
 * advertCode", "failed code errorCode" for reload failures and "failed code" for show failures.
 */
package com.drateno.advert.open;

import com.drateno.advert.b_2;
import com.drateno.advert.c_2;

import java.util.ArrayList;

/** Records what the reload and show callbacks hear. */
class Events extends ArrayList<String> implements c_2, b_2 {

    @Override
    public void a(String advertCode) {
        add("loaded " + advertCode);
    }

    @Override
    public void a(int code, int errorCode, String message, String advertCode) {
        add("failed " + code + " " + errorCode);
    }

    @Override
    public void a(int code, String advertCode) {
        add(code + " " + advertCode);
    }

    @Override
    public void a(int code, String message, String advertCode) {
        add("failed " + code);
    }
}
