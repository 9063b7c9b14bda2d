package com.bytedance.ttgame.module.secure.api;

public interface ISecureService {
    /** The security headers, as a JSON object string. */
    String getSecureHeaders();
}
