/*
 * Queries device information (instruction FF00, P1 0x04) and copies the tags of the reply into the
 * public fields of an MPosDeviceInfo, which is then handed to onGetDeviceInfoListener. Each tag is
 * optional, and a missing tag leaves its field unset. Most text fields are decoded as US-ASCII;
 * the terminal serial and KSN are hex-encoded, and the two version tags FF69 and FF6A are kept as
 * raw bytes. Decoding exceptions are only printed, and reading then continues with the next tag.
 */
package com.landicorp.mpos.readerBase.basicCommand;

import com.landicorp.mpos.commonClass.MPosCapability;
import com.landicorp.mpos.commonClass.MPosDeviceInfo;
import com.landicorp.mpos.readerBase.BaseCommandCell;
import com.landicorp.mpos.readerBase.BasicReaderListeners;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

public class GetDeviceInfo extends BaseCommandCell {

    public BasicReaderListeners.GetDeviceInfoListener onGetDeviceInfoListener=null;

    public GetDeviceInfo() {
        super("FF00");
        setP1((byte) 0x04);
        setP2((byte) 0x00);
    }

    @Override
    protected void processResponseData() {
        Hashtable<String, BERTLV> hashtable= parseRespDataToMap();
        MPosDeviceInfo result=new MPosDeviceInfo();
        BERTLV bertlvManuCode= hashtable.get("FF1C");
        // The manufacturer code is taken only from a one-byte value; any other length leaves the
        // field at its default.
        if(bertlvManuCode!=null&&bertlvManuCode.getValueBytes()!=null&&bertlvManuCode.getValueBytes().length==1){
            result.manufacturerCode=bertlvManuCode.getValueBytes()[0];
        }
        BERTLV bertlvDeviceSN= hashtable.get("FF21");
        try{
            if(bertlvDeviceSN!=null){
                result.deviceSN=new String(bertlvDeviceSN.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvPinpadSN= hashtable.get("FF22");
        try{
            if(bertlvPinpadSN!=null){
                result.pinpadSN=new String(bertlvPinpadSN.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvUserSoftVersion= hashtable.get("FF26");
        try{
            if(bertlvUserSoftVersion!=null&&bertlvUserSoftVersion.getValueBytes()!=null) {
                result.userSoftVer = new String(bertlvUserSoftVersion.getValueBytes(), "US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvCtlSoftVersion= hashtable.get("FF27");
        try{
            if(bertlvCtlSoftVersion!=null){
                result.ctrlSoftVer=new String(bertlvCtlSoftVersion.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvBootSoftVersion= hashtable.get("FF28");
        try{
            if(bertlvBootSoftVersion!=null){
                result.bootSoftVer=new String(bertlvBootSoftVersion.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvFileSysSoftVersion= hashtable.get("FF2A");
        try{
            if(bertlvFileSysSoftVersion!=null){
                result.filesysSoftVer=new String(bertlvFileSysSoftVersion.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvTerminalSN= hashtable.get("FF53");
        try{
            if(bertlvTerminalSN!=null){
                // The terminal serial is hex text of the raw bytes rather than ASCII, and every
                // exception here is caught, not just encoding errors.
                result.terminalSn= ByteUtils.byte2hex(bertlvTerminalSN.getValueBytes());
            }
        }catch(Exception e1){
            e1.printStackTrace();
        }
        BERTLV bertlvClientSn= hashtable.get("FF76");
        try{
            if(bertlvClientSn!=null){
                result.clientSN=new String(bertlvClientSn.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvHardwareVer=hashtable.get("FF29");
        try{
            if(bertlvHardwareVer!=null){
                result.hardwareVer=new String(bertlvHardwareVer.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvHardwareSN=hashtable.get("FF1E");
        try{
            if(bertlvHardwareSN!=null){
                result.hardwareSN=new String(bertlvHardwareSN.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        BERTLV bertlvEmvparamVer= hashtable.get("FF69");
        if(bertlvEmvparamVer!=null){
            result.emvParamVersion=bertlvEmvparamVer.getValueBytes();
        }
        BERTLV bertlvKsn=hashtable.get("DF01");
        BERTLV bertlvKsn1=null;
        // DF35 is applied after DF01, so when both are present the KSN from DF35 replaces the one
        // from DF01; when only one is present, that one is used.
        if(hashtable.containsKey("DF35")){
            bertlvKsn1=hashtable.get("DF35");
        }
        if(null != bertlvKsn) {
            result.ksn = ByteUtils.byte2hex(bertlvKsn.getValueBytes());
        }
        if(null != bertlvKsn1) {
            result.ksn = ByteUtils.byte2hex(bertlvKsn1.getValueBytes());
        }
        BERTLV bertlvPublickeyVer=hashtable.get("FF6A");
        if(bertlvPublickeyVer!=null){
            result.publicKeyVersion=bertlvPublickeyVer.getValueBytes();
        }
        BERTLV bertlvCapability=hashtable.get("FF2F");
        // The capability bytes are passed whole to MPosCapability, but only when they are
        // non-empty.
        if(bertlvCapability!=null&&bertlvCapability.getValueBytes()!=null&&bertlvCapability.getValueBytes().length>0){
            MPosCapability capability=new MPosCapability(bertlvCapability.getValueBytes());
            result.capability=capability;
        }
        BERTLV bertlvElectpercent=hashtable.get("FF30");
        if(bertlvElectpercent!=null&&bertlvElectpercent.getValueBytes()!=null&&bertlvElectpercent.getValueBytes().length>0){
            // electPercent is the first byte printed in decimal, e.g. 0x50 gives "80"; any further
            // bytes are ignored.
            result.electPercent=String.valueOf(bertlvElectpercent.getValueBytes()[0]);
        }
        BERTLV bertlvProductModel=hashtable.get("FF1F");
        try{
            if(bertlvProductModel!=null){
                result.productModel=new String(bertlvProductModel.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        
        BERTLV HardwareConfigInfo=hashtable.get("FF3D");
        try{
            if(HardwareConfigInfo!=null){
            	result.hardwareConfigInfo=new String(HardwareConfigInfo.getValueBytes(),"US-ASCII");
            }
        }catch(UnsupportedEncodingException e1){
            e1.printStackTrace();
        }
        // The listener is null-checked, so without one the collected info is discarded.
        if(onGetDeviceInfoListener!=null){
            onGetDeviceInfoListener.onGetDeviceInfoSucc(result);
        }
    }
}
