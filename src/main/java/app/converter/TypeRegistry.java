/*
 * Central registry that ties classes to mappers, encoders, type listeners, converters and
 * call-adapter factories, each kept in its own cache. The put, register and add methods fill the
 * caches; the find and require methods read them and throw TypeLookupException when nothing
 * matches. findAdapterClasses and getCallDelegates combine the supertype list, the type cache and
 * the call-chain registry, then store their answer per class triple in interceptorCache or
 * callAdapterCache. The constructor fixes the bucket order of typeCache, and the main-thread
 * executor backs both pendingAdapters and every delegate chain.
 */
package app.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.load.CallAdapterChain;
import app.load.CallDelegateImpl;
import app.load.TypeRef;

import app.codec.GiftLoadCallback;
import app.codec.Mapper;
import app.codec.TypeListener;
import app.codec.TypeName;

import app.model.BaseLoadingDialog;
import app.model.Registrar;

import app.executor.CallbackExecutor;

import app.cache.IndexedCache;
import app.cache.MultiKeyCache;
import app.cache.SingleKeyCache;

import app.handler.MainHandler;

import app.adapter.CallAdapterFactory;
import app.adapter.CallAdapterRegistry;

import app.listener.Listener;
import loader.ListenerException;
import loader.ListenerHolder;

public final class TypeRegistry {
    private final MultiKeyCache interceptorCache;
    private final SingleKeyCache callAdapterCache;
    private final CallbackExecutor defaultCallbacks;
    private final BaseLoadingDialog pendingAdapters;
    private final IndexedCache encoderCache;
    private final MultiKeyCache typeCache;
    private final IndexedCache decoderCache;
    private final ListenerHolder listenerHolder;
    private final CallAdapterRegistry callChainCache;
    private final IndexedCache supportedTypes;

    public TypeRegistry() {
        this.interceptorCache = new MultiKeyCache(1);
        this.callAdapterCache = new SingleKeyCache();
        CallbackExecutor mainExecutor = MainHandler.mainExecutor();
        this.defaultCallbacks = mainExecutor;
        this.pendingAdapters = new BaseLoadingDialog(mainExecutor);
        this.encoderCache = new IndexedCache(0);
        this.typeCache = new MultiKeyCache(0);
        this.decoderCache = new IndexedCache(1);
        this.listenerHolder = new ListenerHolder();
        this.callChainCache = new CallAdapterRegistry();
        this.supportedTypes = new IndexedCache(2);
        // Bucket order for typeCache is one prepend bucket, then these three names, then an append
        // bucket.
        List<String> orderedNames = java.util.Arrays.asList("Animation", "Bitmap", "BitmapDrawable");
        List<String> orderedTypes = new ArrayList<String>(orderedNames.size());
        orderedTypes.add("legacy_prepend_all");
        for (String name : orderedNames) {
            orderedTypes.add(name);
        }
        orderedTypes.add("legacy_append");
        typeCache.setOrder(orderedTypes);
    }

    /**
     * Finds the {@link Mapper} registered for the class of the given value.
     *
     * @param value The value whose class is looked up.
     * @throws TypeLookupException if no {@link Mapper} for the given type is registered.
     */
    public final Mapper findMapper(Object value) {
        // The lookup uses the value's exact runtime class; a null value throws
        // NullPointerException here, before any lookup.
        Mapper encoder = encoderCache.lookup(value.getClass());
        if (encoder == null) {
            throw new TypeLookupException(3, value.getClass());
        }
        return encoder;
    }

    /**
     * Returns the registered type listeners; throws {@link TypeLookupException} if there are none.
     */
    public final List getRegisteredTypes() {
        List types = supportedTypes.getAll();
        if (types.isEmpty()) {
            throw new TypeLookupException();
        }
        return types;
    }

    /**
     * Collects each class reachable from value's supertypes through typeCache under ref that has
     * at least one adapter to obj, keeping first-seen order without duplicates.
     */
    public final List findAdapterClasses(Class value, Class ref, Class obj) {
        List<Class> ifaceClasses = interceptorCache.get(value, ref, obj);
        // On a miss the list is computed; on a hit the stored list is returned.
        if (ifaceClasses == null) {
            ifaceClasses = new ArrayList<>();
            List<Class> objSupers = pendingAdapters.getSupertypes(value);
            Iterator<Class> it = objSupers.iterator();
            while (it.hasNext()) {
                List<Class> ifaces = typeCache.getAll((Class) it.next(), ref);
                for (Class iface : ifaces) {
                    List refInterceptors = callChainCache.findAdapters(iface, obj);
                    if (!refInterceptors.isEmpty()) {
                        // This check stops a class reached from two different supertypes from
                        // appearing twice.
                        if (!ifaceClasses.contains(iface)) {
                            ifaceClasses.add(iface);
                        }
                    }
                }
            }
            // The cache keeps an unmodifiable view, while this first call returns the list it
            // built.
            interceptorCache.put(value, ref, obj, Collections.unmodifiableList(ifaceClasses));
        }
        return ifaceClasses;
    }

    /**
     * Builds one delegate for each pair of intermediate class from typeCache and adapter target
     * from callChainCache, each carrying its type path and factory.
     */
    public final CallAdapterChain getCallDelegates(Class call, Class converter, Class adapter) {
        CallAdapterChain chain = callAdapterCache.get(call, converter, adapter);
        // An empty marker means an earlier build found no delegates, so null is returned without
        // rebuilding.
        if (SingleKeyCache.isEmptyMarker(chain)) {
            return null;
        }
        if (chain == null) {
            List delegates = new ArrayList();
            Iterator objectSubTypes = typeCache.getAll(call, converter).iterator();
            while (objectSubTypes.hasNext()) {
                Class returnObject = (Class) objectSubTypes.next();
                for (Class returnType : callChainCache.findAdapters(returnObject, adapter)) {
                    List objectPath = typeCache.getPath(call, returnObject);
                    CallAdapterFactory adapterWrapper = callChainCache.get(returnObject, returnType);
                    delegates.add(new CallDelegateImpl(call, returnObject, returnType, objectPath, adapterWrapper, defaultCallbacks));
                }
            }
            if (!delegates.isEmpty()) {
                chain = new CallAdapterChain(call, converter, adapter, delegates, defaultCallbacks);
            } else {
                chain = null;
            }
            // The result is stored even when it is null.
            callAdapterCache.put(call, converter, adapter, chain);
        }
        return chain;
    }

    public final GiftLoadCallback requireEncoder(TypeRef layoutId) {
        Class type = layoutId.getType();
        // The encoder is keyed by the TypeRef's class.
        GiftLoadCallback encoder = decoderCache.get(type);
        if (encoder == null) {
            throw new TypeLookupException(2, layoutId.getType());
        }
        return encoder;
    }

    public final void putEncoder(Class clazz, GiftLoadCallback definedWithType) {
        decoderCache.put(clazz, definedWithType);
    }

    /**
     * Same lookup as requireEncoder, but reports absence instead of throwing.
     */
    public final boolean hasEncoder(TypeRef layoutId) {
        return decoderCache.get(layoutId.getType()) != null;
    }

    public final void addTypeListener(TypeListener type) {
        supportedTypes.add(type);
    }

    public final void addListener(Listener listener) {
        listenerHolder.add(listener);
    }

    public final void putCallChain(Class requestType, Class responseType, CallAdapterFactory callAdapterFactory) {
        callChainCache.put(requestType, responseType, callAdapterFactory);
    }

    public final List getListeners(Object request) {
        return pendingAdapters.findListeners(request);
    }

    public final ListenerException getHolder(Object holder) {
        return listenerHolder.find(holder);
    }

    public final void registerTypeName(TypeName typeName, Class from, Class to, String label) {
        typeCache.register(typeName, from, to, label);
    }

    public final void putMapper(Class from, Mapper to) {
        encoderCache.append(from, to);
    }

    /**
     * Stored in pendingAdapters, the same object that getListeners and findAdapterClasses query.
     */
    public final void registerConverter(Class from, Class to, Registrar converter) {
        pendingAdapters.register(from, to, converter);
    }
}
