/*
 * Holds the fixed-size byte fields of an M3X file's version record: platform, sub-platform, file
 * type, base, self and related versions, release year, month and day, and an extend area. The
 * version lookup passes an instance to native code, which fills or reads these fields. Each field
 * has a getter that returns the live array and a setter that copies bytes into that array rather
 * than replacing it, so every array keeps its fixed length.
 */
package com.landicorp.uns;

/**** M3X文件版本信息 ****/

public class M3X_FILE_VersionInfo
{
	private static final String DEBUG_TAG="M3X_FILE_VersionInfo"; 	
	/**
	 * Each array is allocated once at its fixed length; the setters never reassign it and only
	 * overwrite its leading bytes.
	 */
	public byte[] ucPlatform = new byte[11]; //[IN]: 平台信息 厂商名称
	public byte[] ucSubPlatform = new byte[5]; //[IN]: 平台信息 product name
	public byte[] ucFileType = new byte[11]; //[IN]: 文件类型
	public byte[] ucBaseVer = new byte[3]; //[IN]: 产品基版本号
	public byte[] ucSelfVer = new byte[3]; //[IN]: 自定义版本号
	public byte[] ucRelatedVer = new byte[5]; //[IN]: 适用版本号
	public byte[] Year = new byte[5];  		//[IN]: 发布年
	public byte[] Month = new byte[3];  		//[IN]: 发布月
	public byte[] Day = new byte[3];  //[IN]: 发布日
	public byte[] ucExtend = new byte[17];
	
	public M3X_FILE_VersionInfo()
	{		
	}
	
	/**
	 * Returns the field array itself, so writes through the result change this object.
	 */
	public byte[] get_ucPlatform() {
		return ucPlatform;
	}

	/**
	 * Returns -1 on null, otherwise 0. Copies min(value.length, 11) bytes from index 0: 14 input
	 * bytes fill all 11 and drop the rest, while 4 bytes overwrite indices 0–3 and leave 4–10 as
	 * they were, so a shorter value does not clear what a longer earlier one left behind.
	 */
	public int set_ucPlatform(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucPlatform.length)
			{
				for (int i = 0; i < ucPlatform.length; i++)
				{
					ucPlatform[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucPlatform[i] = value[i];
				}
			}
		}
		return 0;
	}
	
	public byte[] get_ucSubPlatform() {
		return ucSubPlatform;
	}

	/**
	 * Same copy rule as set_ucPlatform, with a limit of 5 bytes.
	 */
	public int set_ucSubPlatform(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucSubPlatform.length)
			{
				for (int i = 0; i < ucSubPlatform.length; i++)
				{
					ucSubPlatform[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucSubPlatform[i] = value[i];
				}
			}
		}
		return 0;
	}	
	
	public byte[] get_ucFileType() {
		return ucFileType;
	}

	/**
	 * Same copy rule, limited to 11 bytes.
	 */
	public int set_ucFileType(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucFileType.length)
			{
				for (int i = 0; i < ucFileType.length; i++)
				{
					ucFileType[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucFileType[i] = value[i];
				}
			}
		}
		return 0;
	}

	public byte[] get_ucBaseVer() {
		return ucBaseVer;
	}

	/**
	 * Same copy rule, limited to 3 bytes; e.g. a 2-byte value leaves the last byte unchanged.
	 */
	public int set_ucBaseVer(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucBaseVer.length)
			{
				for (int i = 0; i < ucBaseVer.length; i++)
				{
					ucBaseVer[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucBaseVer[i] = value[i];
				}
			}
		}
		return 0;
	}

	public byte[] get_ucSelfVer() {
		return ucSelfVer;
	}

	/**
	 * Same copy rule, limited to 3 bytes.
	 */
	public int set_ucSelfVer(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucSelfVer.length)
			{
				for (int i = 0; i < ucSelfVer.length; i++)
				{
					ucSelfVer[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucSelfVer[i] = value[i];
				}
			}
		}
		return 0;
	}
	
	public byte[] get_ucRelatedVer() {
		return ucRelatedVer;
	}

	/**
	 * Same copy rule, limited to 5 bytes.
	 */
	public int set_ucRelatedVer(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucRelatedVer.length)
			{
				for (int i = 0; i < ucRelatedVer.length; i++)
				{
					ucRelatedVer[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucRelatedVer[i] = value[i];
				}
			}
		}
		return 0;
	}
	
	public byte[] get_Year() {
		return Year;
	}

	/**
	 * Same copy rule, limited to 5 bytes.
	 */
	public int set_Year(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > Year.length)
			{
				for (int i = 0; i < Year.length; i++)
				{
					Year[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					Year[i] = value[i];
				}
			}
		}
		return 0;
	}

	public byte[] get_Month() {
		return Month;
	}
	
	/**
	 * Same copy rule, limited to 3 bytes.
	 */
	public int set_Month(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > Month.length)
			{
				for (int i = 0; i < Month.length; i++)
				{
					Month[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					Month[i] = value[i];
				}
			}
		}
		return 0;
	}

	public byte[] get_Day() {
		return Day;
	}

	/**
	 * Same copy rule, limited to 3 bytes.
	 */
	public int set_Day(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > Day.length)
			{
				for (int i = 0; i < Day.length; i++)
				{
					Day[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					Day[i] = value[i];
				}
			}
		}
		return 0;
	}
	
	public byte[] get_ucExtend() {
		return ucExtend;
	}

	/**
	 * Same copy rule, limited to 17 bytes; an empty array returns 0 and changes nothing.
	 */
	public int set_ucExtend(byte[] value) {
		if (value == null)
		{
			return -1;
		}
		else
		{
			if (value.length > ucExtend.length)
			{
				for (int i = 0; i < ucExtend.length; i++)
				{
					ucExtend[i] = value[i];
				}
			}
			else
			{
				for (int i = 0; i < value.length; i++)
				{
					ucExtend[i] = value[i];
				}
			}
		}
		return 0;
	}	
}
