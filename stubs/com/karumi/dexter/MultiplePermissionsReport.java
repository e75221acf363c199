// Stand-in for the Dexter permission library's report (see Dexter).
package com.karumi.dexter;

import java.util.List;

/**
 * Holds only denied names and one flag, unlike Dexter's per-permission response lists.
 */
public class MultiplePermissionsReport {
    private final List<String> denied;
    private final boolean permanentlyDenied;

    public MultiplePermissionsReport(List<String> denied, boolean permanentlyDenied) {
        this.denied = denied;
        this.permanentlyDenied = permanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return denied.isEmpty();
    }

    public boolean isAnyPermissionPermanentlyDenied() {
        return permanentlyDenied;
    }
}
