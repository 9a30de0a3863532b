/*
 * Defines a single callback through which implementers run their permission check.
 */
package com.bralarex.mobilenumberlocation.PermissionInterface;

public interface StartcheckPermission {

    void checkPermission();
}
