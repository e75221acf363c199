// Stand-in for the Dexter permission library's builder (see Dexter).
package com.karumi.dexter;

import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

public interface DexterBuilder {
    DexterBuilder onSameThread();

    void check();

    interface MultiPermissionListener {
        DexterBuilder withListener(MultiplePermissionsListener listener);
    }
}
