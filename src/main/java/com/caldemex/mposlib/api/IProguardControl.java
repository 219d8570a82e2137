package com.caldemex.mposlib.api;

/**
 * 标记接口，用于混淆控制
 */
public interface IProguardControl {
	
}
