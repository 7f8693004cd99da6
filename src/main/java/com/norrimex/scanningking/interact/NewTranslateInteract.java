package com.norrimex.scanningking.interact;

import com.norrimex.scanningking.base.NewBaseInteract;

import java.util.HashMap;

/**
 * Callback contract extending NewBaseInteract: supplies request parameters as a string map and
 * receives the result as a raw string.
 */
public interface NewTranslateInteract extends NewBaseInteract {

    HashMap<String, String> getParams();

    void response(String result);
}
