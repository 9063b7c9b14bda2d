/*
 * Registers an experiment by key with a default value and reads its value back by key.
 */
package com.bytedance.ttgame.module.abtest.api;

public interface IABTestService {
    void registerExperiment(String key, String desc, String owner, String defaultValue);

    String getExperimentValue(String key);
}
