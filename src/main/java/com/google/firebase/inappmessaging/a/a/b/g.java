/*
 * Dagger factory that produces the k value by calling module e_2 with the current values from a
 * client provider and a subscriber provider.
 */
package com.google.firebase.inappmessaging.a.a.b;

import com.google.firebase.inappmessaging.a.cp;

/**
 * Factory that asks the module for a new value on every get() call. It holds no result between
 * calls.
 */
public final class g
  implements dagger.internal.Factory<com.google.firebase.inappmessaging.a.k>
{
  private final e_2 module;
  private final javax.inject.Provider<cp> clientProvider;
  private final javax.inject.Provider<com.google.firebase.events.Subscriber> subscriberProvider;

  public g(e_2 module, javax.inject.Provider<cp> clientProvider, javax.inject.Provider<com.google.firebase.events.Subscriber> subscriberProvider)
  {
    this.module = module;
    this.clientProvider = clientProvider;
    this.subscriberProvider = subscriberProvider;
  }

  /**
   * Static creator. It only stores the three arguments and does no work until get() is called.
   */
  public static dagger.internal.Factory<com.google.firebase.inappmessaging.a.k> a(e_2 module, javax.inject.Provider<cp> clientProvider,
      javax.inject.Provider<com.google.firebase.events.Subscriber> subscriberProvider)
  {
    return new g(module, clientProvider, subscriberProvider);
  }

  public com.google.firebase.inappmessaging.a.k a()
  {
    // Both providers are read again on every call, so whatever they return at that moment goes to
    // the module. A null result from the module throws NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(this.module.a(this.clientProvider.get(), this.subscriberProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public com.google.firebase.inappmessaging.a.k get()
  {
    return a();
  }
}
