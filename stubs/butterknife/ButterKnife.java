// Stand-in for ButterKnife's entry point. Binding loads the class <target class>$$ViewBinder
// (trying the target's superclasses in turn; none found binds nothing) and calls its bind with a
// finder that looks views up in the source (an Activity or a View).
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ButterKnife {

    private static final Finder FINDER = new Finder();

    private static final Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, (Object) target);
    }

    public static Unbinder bind(Object target, View source) {
        return bind(target, (Object) source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, Object source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            String name = type.getName();
            if (name.startsWith("android.") || name.startsWith("java.")) {
                break;
            }
            Object binder;
            try {
                binder = Class.forName(name + "$$ViewBinder", true, type.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                continue;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create binder for " + name, e);
            }
            return ((ViewBinder<Object>) binder).bind(FINDER, target, source);
        }
        return EMPTY;
    }
}
