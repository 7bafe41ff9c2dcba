// Stand-in for ViewBindingKTX's ViewBindingUtil (com.dylanc.viewbinding): inflates the owner's generic ViewBinding type.
package com.dylanc.viewbinding.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ViewBindingUtil {
  private ViewBindingUtil() {}

  @SuppressWarnings("unchecked")
  public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    for (Class<?> c = genericOwner.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      Type t = c.getGenericSuperclass();
      if (!(t instanceof ParameterizedType)) continue;
      for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
        if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
          try {
            return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                .invoke(null, inflater, parent, attachToParent);
          } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + arg, e);
          }
        }
      }
    }
    throw new IllegalArgumentException("No ViewBinding type argument on " + genericOwner.getClass());
  }
}
