/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, in a holder class that is initialised on first use,
 * and the call does nothing when no matching method exists. Any failure, including the null
 * checks, propagates unchecked. createStrategy separately returns a new DefaultStrategy.
 */
package app.support;

import java.lang.reflect.Method;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import strategy.DefaultStrategy;
import strategy.Strategy;

public class ThrowableSuppressor {
  public Strategy createStrategy() {
    return new DefaultStrategy();
  }

  public void addSuppressed(Throwable cause, Throwable exception) {
    try {
      Intrinsics.checkNotNullParameter(cause, "cause");
      Intrinsics.checkNotNullParameter(exception, "exception");
      // The first use of MethodCache here runs its static lookup. A null method means this
      // runtime's Throwable has no matching addSuppressed.
      if (MethodCache.addSuppressedMethod != null)
        MethodCache.addSuppressedMethod.invoke(cause, new Object[] { exception });
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without having to declare it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type variable is erased, so the original throwable, checked or not, is
    // thrown unchanged.
    throw (T) thrown;
  }

  private static final class MethodCache {
    public static final MethodCache instance;

    public static final Method addSuppressedMethod;

    public static final Method getSuppressedMethod;

    static {
      MethodCache methodCache = new MethodCache();
      instance = methodCache;
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
      Method addMethod = null;
      for (Method method : methods) {
        if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
          Class[] parameterTypes = method.getParameterTypes();
          Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
          // singleOrNull yields null unless there is exactly one parameter, so only the
          // addSuppressed(Throwable) overload is taken.
          if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
            addMethod = method;
            break;
          }
        }
      }
      addSuppressedMethod = addMethod;
      Method getMethod = null;
      for (Method method : methods) {
        if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
          getMethod = method;
          break;
        }
      }
      getSuppressedMethod = getMethod;
    }
  }
}
