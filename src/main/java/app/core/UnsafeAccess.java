/*
 * Performs the atomic field updates an AbstractFuture needs through sun.misc.Unsafe. A static
 * initializer finds the Unsafe instance and the offsets of the future's waiters, listeners and
 * value fields and of a Waiter's thread and next fields. These offsets then drive
 * compare-and-swap, swap and plain stores. Class initialization throws a RuntimeException if
 * Unsafe or any field cannot be found, so the offsets are set whenever the class is usable.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

public final class UnsafeAccess extends AtomicHelper
{
  public static final Unsafe UNSAFE;
  public static final long listenersOffset;
  public static final long waitersOffset;
  public static final long threadOffset;
  public static final long valueOffset;
  public static final long nextOffset;
  
  static
  {
    Unsafe unsafe;
    try
    {
      // Unsafe.getUnsafe can refuse application callers with a SecurityException, which triggers
      // the reflective fallback below.
      unsafe = Unsafe.getUnsafe();
    }
    catch (SecurityException securityException)
    {
      try
      {
        // The search runs inside doPrivileged, and a checked failure from it arrives as a
        // PrivilegedActionException.
        unsafe = AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>()
        {
          public static final Unsafe findUnsafe()
                  throws IllegalAccessException
          {
            // Scans the declared fields of Unsafe, reading each with a null receiver, and returns
            // the first value that is an Unsafe instance; if none is, NoSuchFieldError is thrown.
            Field[] fields = Unsafe.class.getDeclaredFields();
            int i = 0;
            int j = fields.length;
            while (i < j)
            {
              Field field = fields[i];
              field.setAccessible(true);
              Object value = field.get(null);
              if (Unsafe.class.isInstance(value)) {
                return (Unsafe)Unsafe.class.cast(value);
              }
              i++;
            }
            throw new NoSuchFieldError("the Unsafe");
          }
          
          @Override
          public final Unsafe run()
                  throws IllegalAccessException
          {
            return findUnsafe();
          }
        });
      }
      catch (PrivilegedActionException privilegedActionException)
      {
        // The cause is rethrown unchecked, so a failure here aborts class initialization.
        throw new RuntimeException("Could not initialize intrinsics", privilegedActionException.getCause());
      }
    }
    try
    {
      // Offsets are looked up by field name, so a missing field in AbstractFuture or Waiter makes
      // initialization fail with a NoSuchFieldException wrapped in RuntimeException.
      waitersOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("waiters"));
      listenersOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("listeners"));
      valueOffset = unsafe.objectFieldOffset(AbstractFuture.class.getDeclaredField("value"));
      threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("thread"));
      nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("next"));
      // UNSAFE is assigned only after every offset has resolved.
      UNSAFE = unsafe;
    }
    catch (RuntimeException runtimeException)
    {
      // Runtime exceptions pass through unchanged; only the checked NoSuchFieldException is
      // wrapped.
      throw runtimeException;
    }
    catch (NoSuchFieldException noSuchFieldException)
    {
      throw new RuntimeException(noSuchFieldException);
    }
  }
  
  @Override
  public final Listener getAndSetListeners(AbstractFuture future, Listener update)
  {
    // Swaps the listener head for update and returns the previous head. If the head already equals
    // update, nothing is written and that head is returned. Otherwise the compare-and-swap is
    // retried until no other thread changed the field between the read and the swap.
    Listener old;
    do
    {
      old = future.listeners;
      if (update == old) {
        break;
      }
    } while (!UnsafeUtil.compareAndSwapObject(UNSAFE, future, listenersOffset, old, update));
    return old;
  }
  
  @Override
  public final Waiter getAndSetHead(AbstractFuture future, Waiter update)
  {
    // Same retry loop for the waiter head using compareAndSetHead, returning the head that was
    // replaced.
    Waiter old;
    do
    {
      old = future.waiters;
      if (update == old) {
        break;
      }
    } while (!compareAndSetHead(future, old, update));
    return old;
  }
  
  @Override
  public final void putNext(Waiter waiter, @CheckForNull Waiter next)
  {
    // A plain store through the field offset, with no compare-and-swap.
    UNSAFE.putObject(waiter, nextOffset, next);
  }
  
  @Override
  public final void putThread(Waiter waiter, Thread thread)
  {
    // The same kind of plain store, for the waiter's thread field.
    UNSAFE.putObject(waiter, threadOffset, thread);
  }
  
  @Override
  public final boolean compareAndSetListeners(AbstractFuture future, @CheckForNull Listener expect, Listener update)
  {
    // A single atomic attempt that is true only if listeners still held expect; there is no retry
    // here.
    return UnsafeUtil.compareAndSwapObject(UNSAFE, future, listenersOffset, expect, update);
  }
  
  @Override
  public final boolean compareAndSetValue(AbstractFuture future, @CheckForNull Object expect, Object update)
  {
    // The same single compare-and-swap, on the future's value field.
    return UnsafeUtil.compareAndSwapObject(UNSAFE, future, valueOffset, expect, update);
  }
  
  @Override
  public final boolean compareAndSetHead(AbstractFuture future, @CheckForNull Waiter expect, @CheckForNull Waiter update)
  {
    // A single compare-and-swap on the waiter head, which getAndSetHead repeats in its loop.
    return UnsafeUtil.compareAndSwapObject(UNSAFE, future, waitersOffset, expect, update);
  }
}
