/*
 * Base for module start-up classes that BaseApplication creates by name and then calls init on.
 */
package com.base.base;

public abstract class IModuleApplication {
    public abstract void init();
}
