/*
 * Holds the connection details of one device: the channel it is reached through, an identifier and
 * a name, each set and read through plain accessors with no checks.
 */
package com.mf.mpos.lefu;

import com.mf.mpos.pub.CommEnum;

/**
 * 设备信息
 */
public class DeviceInfo {

	/**
	 * Channel defaults to Bluetooth until setDevChannel is called.
	 */
	CommEnum.CONNECTMODE mode = CommEnum.CONNECTMODE.BLUETOOTH;
	String identifier;
	String name;

	/**
	 * 设置设备通道
	 */
	public void setDevChannel(CommEnum.CONNECTMODE mode) {
		this.mode = mode;
	}

	/**
	 * 设置设备标识
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * 设置设备名称
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 获取当前设备通道
	 * 
	 * @return {@link CommEnum.CONNECTMODE}
	 */
	public CommEnum.CONNECTMODE getDevChannel() {
		return this.mode;
	}

	/**
	 * 获取设备标识
	 */
	public String getIdentifier() {
		return this.identifier;
	}

	/**
	 * 获取设备名称
	 */
	public String getName() {
		return this.name;
	}
}
