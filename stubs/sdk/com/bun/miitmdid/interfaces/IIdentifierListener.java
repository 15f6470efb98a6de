// Stand-in for the MSA OAID SDK's IIdentifierListener: the id callback the app implements.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
