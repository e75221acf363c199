// Stand-in for the Dexter permission library's token (see Dexter).
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();
}
