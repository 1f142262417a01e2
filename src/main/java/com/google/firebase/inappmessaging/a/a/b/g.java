package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.inappmessaging.a.cp;

/**
 * Factory that asks the module for a new value on every b() call. It holds no result between
 * calls.
 */
public final class g
  implements dagger.internal.Factory
{
  private final e_2 a;
  private final javax.inject.Provider<cp> b_4;
  private final javax.inject.Provider<com.google.firebase.events.Subscriber> c;

  public g(e_2 module, javax.inject.Provider<cp> clientProvider, javax.inject.Provider<com.google.firebase.events.Subscriber> instanceIdProvider)
  {
    this.a = module;
    this.b_4 = clientProvider;
    this.c = instanceIdProvider;
  }

  public static dagger.internal.Factory<com.google.firebase.inappmessaging.a.k> a(e_2 module, javax.inject.Provider<cp> clientProvider,
      javax.inject.Provider<com.google.firebase.events.Subscriber> instanceIdProvider)
  {
    return new g(module, clientProvider, instanceIdProvider);
  }

  public com.google.firebase.inappmessaging.a.k a()
  {
    // Both providers are resolved on every call. A null from the module throws with this message.
    return dagger.internal.Preconditions.checkNotNull(this.a.a(this.b_4.get(), this.c.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get()
  {
    return a();
  }
}
