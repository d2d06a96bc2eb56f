package com.ixrerex.flight.status;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdapterStatus implements Serializable {
	
	private static final long serialVersionUID = 346l;
	
	private String adapterURL;
	private String adapterStatus;
	
}
