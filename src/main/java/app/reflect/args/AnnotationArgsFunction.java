/*
 * Passes the captured args and the input, cast to Class[], to AnnontationManager.a, then returns
 * the captured args array itself, not a copy.
 */
package app.reflect.args;

import androidx.arch.core.util.Function;

import com.fl.saas.common.util.feature.joor.AnnontationManager;

public final class AnnotationArgsFunction implements Function {
    public final Object[] args;

    public AnnotationArgsFunction(final Object[] args) {
        this.args = args;
    }

    @Override
    public Object apply(final Object o) {
        final Object[] result = args;
        AnnontationManager.a(result, (Class[]) o);
        return result;
    }
}
