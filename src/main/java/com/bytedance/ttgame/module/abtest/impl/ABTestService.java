/*
 * Implements the experiment service with an in-memory map from key to default value, so a read
 * returns what the last registration for that key stored.
 */
package com.bytedance.ttgame.module.abtest.impl;

import com.bytedance.ttgame.module.abtest.api.IABTestService;

import java.util.HashMap;
import java.util.Map;

/** Keeps the registered experiments; each one's value is its registered default. */
public class ABTestService implements IABTestService {
    private final Map<String, String> experiments = new HashMap<>();

    @Override
    public void registerExperiment(String key, String desc, String owner, String defaultValue) {
        // desc and owner are dropped; registering a key again replaces its default.
        experiments.put(key, defaultValue);
    }

    @Override
    public String getExperimentValue(String key) {
        // An unknown key gives null.
        return experiments.get(key);
    }
}
