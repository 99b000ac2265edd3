/*
 * Holds the two industry choices posted by TemplateMessageFactory.setIndustry, stored as
 * StandardIndustry constants but exposed through getters as numeric id strings.
 */
package org.solvodex.wxframework.task.sendmessage.templatemessage.support;

import org.solvodex.wxframework.propertyoptions.StandardIndustry;

/**
 * 用于设置所属行业
 * @see org.solvodex.wxframework.propertyoptions.StandardIndustry
 * @see org.solvodex.wxframework.task.sendmessage.templatemessage.TemplateMessageFactory#setIndustry(Industry)
 **/
public class Industry {
	/**
	 * 用于设置对应行业ID
	 **/
	private StandardIndustry industry_id1;
	/**
	 * 用于设置对应行业ID
	 **/
	private StandardIndustry industry_id2;
	
	public Industry(){}
	
	public Industry(StandardIndustry id1,StandardIndustry id2){
		this.industry_id1=id1;
		this.industry_id2=id2;
	}
	
	// 行业ID为枚举序号加一
	public String getIndustry_id1(){
		// An unset industry stays null rather than becoming an id.
		if(industry_id1==null)return null;
		// For the first constant, ordinal 0 gives "1", so reordering StandardIndustry constants
		// changes every id sent.
		return industry_id1.ordinal()+1+"";
	}
	
	public void setIndustry_id1(StandardIndustry industry_id1){
		this.industry_id1=industry_id1;
	}
	
	public String getIndustry_id2(){
		if(industry_id2==null)return null;
		return industry_id2.ordinal()+1+"";
	}
	
	public void setIndustry_id2(StandardIndustry industry_id2){
		this.industry_id2=industry_id2;
	}
}
