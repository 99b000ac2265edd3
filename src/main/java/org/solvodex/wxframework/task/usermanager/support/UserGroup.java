/*
 * Holds one user group: its id, name and member count. Both numbers are primitive ints, so a group
 * read without a count holds 0 rather than null.
 */
package org.solvodex.wxframework.task.usermanager.support;

/**
 * 用户分组
 */
public class UserGroup {

	//分组id，由微信分配
	private int id;
	//分组名字
	private String name;
	//分组内用户数量
	private int count;

	public UserGroup() {
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
