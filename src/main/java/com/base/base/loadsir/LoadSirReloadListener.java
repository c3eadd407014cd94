/*
 * Callback LoadSirRegister invokes when reload is clicked on an error view.
 */
package com.base.base.loadsir;

/**
 * 描述: 监听
 */
public interface LoadSirReloadListener {
    void reload();
}
