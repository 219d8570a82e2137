/*
 * Hands out implementations of the request interfaces and wires a listener into each. Every get*
 * call builds a fresh implementation, stores it in the matching static field, replacing any
 * earlier one, then calls that object's public setCallback method by reflection with the given
 * listener; the no-argument overloads pass null. Reflection errors are printed and swallowed, so
 * the caller still receives the object, only without a callback.
 */
package com.melvelia.mposbasesdk.dqapi;

import com.melvelia.mposbasesdk.dqapiimpl.BlueToothAPI;
import com.melvelia.mposbasesdk.dqapiimpl.CardAPI;
import com.melvelia.mposbasesdk.dqapiimpl.DeviceAPI;
import com.melvelia.mposbasesdk.dqapiimpl.PCIKEYAPI;
import com.melvelia.mposbasesdk.dqapiimpl.PinAPI;
import com.melvelia.mposbasesdk.org.scf4a.ConnSession;
import com.melvelia.mposbasesdk.org.scf4a.Event;

import java.lang.reflect.InvocationTargetException;

/**
 *   接口调用
 *
 */
public class APIProxy {

    /**
     * Each static field holds the most recently created instance of its kind, rewritten on every
     * matching get* call.
     */
    private static BlueToothOperateInterface sBlueToothInterface;
    private static RequestCardInterface sCardInterface;
    private static RequestDeviceInterface sDeviceInterface;
    private static RequestPinpadInterface sRequestPinInterface;
    private static RequestPCIKeyInterface sRequestPCIKeyInterface;
    public static BlueToothOperateInterface getBlueTooth(){
        return getBlueTooth(null);
    }

    /**
     * getBlueTooth() lands here with null, so a new BlueToothAPI gets
     * setCallback(BlueToothOperateListener) invoked with null.
     */
    public static BlueToothOperateInterface getBlueTooth(BlueToothOperateListener listener){
            sBlueToothInterface = new BlueToothAPI();
            setCallback(BlueToothAPI.class, sBlueToothInterface, BlueToothOperateListener.class, listener);
        return sBlueToothInterface;
    }

    public static RequestCardInterface getCard(){
        return getCard(null);
    }

    public static RequestCardInterface getCard(CallBackCardInterface callBackCard){
            sCardInterface = new CardAPI();
            setCallback(CardAPI.class, sCardInterface, CallBackCardInterface.class, callBackCard);
        return sCardInterface;
    }

    public static RequestDeviceInterface getDevice(CallBackDeviceInterface callBackDevice){
            sDeviceInterface = new DeviceAPI();
            setCallback(DeviceAPI.class, sDeviceInterface, CallBackDeviceInterface.class, callBackDevice);
        return sDeviceInterface;
    }

    public static RequestPinpadInterface getPin(CallBackPinpadInterface callBackPinpad){
            sRequestPinInterface = new PinAPI();
            setCallback(PinAPI.class, sRequestPinInterface, CallBackPinpadInterface.class, callBackPinpad);
        return sRequestPinInterface;
    }

    public static RequestPCIKeyInterface getPCIKey(){
        return getPCIKey(null);
    }

    public static RequestPCIKeyInterface getPCIKey(CallBackPCIKeyInterface callBackPCIKey){
        sRequestPCIKeyInterface = new PCIKEYAPI();
        setCallback(PCIKEYAPI.class, sRequestPCIKeyInterface, CallBackPCIKeyInterface.class, callBackPCIKey);
        return sRequestPCIKeyInterface;
    }

    /**
     * Returns the class from APIProxy's class loader, or null if not found; once found, the
     * ConnSession connection type decides: BLE, SPP and USB return it, SPI returns null, other
     * types fall through and return it.
     */
    private static Class<?> loadClass(String permissionPath) {
        ClassLoader classLoader = APIProxy.class.getClassLoader();
        Class<?> clazz = null;
        try {
            clazz = classLoader.loadClass(permissionPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if(clazz != null){
            Event.ConnectType type = ConnSession.getInstance().getType();
            switch (type){
                case BLE:
                case SPP:
                case USB:
                    return clazz;
                case SPI:
                    return null;
                default:
                    break;
            }
        }
        return clazz != null ? clazz : null;
    }

    /**
     * Same lookup without the connection-type check; only permissionPath is loaded.
     */
    private static Class<?> loadClass(String permissionPath, String udpPermissionPath) {
        ClassLoader classLoader = APIProxy.class.getClassLoader();
        Class<?> clazz = null;
        try {
            clazz = classLoader.loadClass(permissionPath);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        return clazz != null ? clazz : null;
    }

    private static void setCallback(Class<?> clazz, Object targetObj, Class<?> interfaceClass, Object listener) {
        try {
            // getMethod matches only a public setCallback whose one parameter type is exactly
            // interfaceClass; exceptions thrown inside setCallback arrive as
            // InvocationTargetException and are printed and ignored like the rest.
            clazz.getMethod("setCallback", interfaceClass).invoke(targetObj, listener);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
