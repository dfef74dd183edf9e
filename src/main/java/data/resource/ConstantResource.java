package data.resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

/**
 * A resource implementation wrapping a single constant value.
 *
 * @param <T> The type of the wrapped value.
 */
public class ConstantResource<T> implements Resource<T> {

  public final T value;

  public ConstantResource(@NonNull T value) {
    // Null is rejected here, so get() never returns null.
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @NonNull
  @Override
  public Class<T> getResourceClass() {
    // The class comes from the runtime value, so it may be a subclass of T.
    @SuppressWarnings("unchecked")
    Class<T> result = (Class<T>) value.getClass();
    return result;
  }

  @Override
  public final int getSize() {
    // Size is always 1, whatever the value holds.
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
