/*
 * Receives PCIKEYResult events on the main thread and routes each one by its instruction to the
 * matching CallBackPCIKeyInterface method: working-key load, key check value and encrypted data.
 * Any other instruction goes to onReceiveUpdatemanageKey. Results are dropped while no callback is
 * set.
 */
package com.melvelia.mposbasesdk.dqapiimpl;

import com.melvelia.mposbasesdk.dqapi.CallBackPCIKeyInterface;
import com.melvelia.mposbasesdk.dqentity.UpdateProgress;
import com.melvelia.mposbasesdk.oaf.datahub.protocol.RequestData;
import com.melvelia.mposbasesdk.oaf.key.PCIKEYResult;

import de.greenrobot.event.EventBus;

public class PCIKEYAPICallBack {

	private CallBackPCIKeyInterface callBackPCIKeyInterface;
	UpdateProgress process = new UpdateProgress();

	private void writeData(byte[] cmd, byte[] data) {
		EventBus.getDefault().post(new RequestData(cmd, data));
	}

	public void onEventMainThread(PCIKEYResult result) {
		if(callBackPCIKeyInterface != null) {
			if(result.getPCIKEYInstruction() == PCIKEYResult.PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_LOADWK) {
				callBackPCIKeyInterface.onReceiveUpdateWorkingKey(result);
			}else if(result.getPCIKEYInstruction() == PCIKEYResult.PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_GETKEYCHECKVALUE) {
				// Passes only the state and the response data, not the whole result, as the
				// encrypted-data branch does too.
				callBackPCIKeyInterface.onReceiveGetKeyCheckValue(result.getStateCommand(),result.getresponsedata());
			}else if(result.getPCIKEYInstruction() == PCIKEYResult.PCIKEYINSTRUCTION.INSTRUCTION_PCIKEYMANAGE_ENCRYPTEDDATA) {
				callBackPCIKeyInterface.onReceiveEncryptedData(result.getStateCommand(),result.getresponsedataLength(),result.getresponsedata());
			} else {
				callBackPCIKeyInterface.onReceiveUpdatemanageKey(result);
			}
		}
	}

	public void setCallback(CallBackPCIKeyInterface callback) {
		this.callBackPCIKeyInterface = callback;
	}

}
