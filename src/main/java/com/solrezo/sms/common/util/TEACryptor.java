package com.solrezo.sms.common.util;

import java.security.SecureRandom;

import sun.security.util.HexDumpEncoder;

public class TEACryptor {
    private static final String TEA_DELIM = "z";  
    private static final String TEA_SEPARATOR = "y";
	
    private static void encipher( int[] v, int[] w, int[] k ) {
		int y=v[0], z=v[1], sum=0, delta=0x9e3779b9, a=k[0], b=k[1], c=k[2], d=k[3], n=32;
		
		while( n-->0 ) {
			sum += delta;
			y += (z<<4) + a  ^ z + sum ^  (z>>5) + b;
			z += (y<<4) + c  ^ y + sum ^  (y>>5) + d;
		}

		w[0]=y; w[1]=z;
    }

    private static void decipher( int[] v, int[] w, int[] k ) {
		int y=v[0], z=v[1], sum=0xc6ef3720, delta=0x9e3779b9, a=k[0], b=k[1], c=k[2], d=k[3], n=32;

		while( n-->0 ) {
			z -= (y<<4) + c  ^ y + sum ^  (y>>5) + d;
			y -= (z<<4) + a  ^ z + sum ^  (z>>5) + b;
			sum -= delta;
		}

		w[0]=y; w[1]=z;
    }
    
    public static int pack4char(byte[] in, int start) {
    	int t = 0;
    	int j = 0;
    	
    	for(j = start; j < start+4; j++) {
    		t |= (in[j] << (8*j)) & (0xff << (8*j));
    	}
    	
    	return t;
    }
    
    public static void unpack4char(int in, byte[] out, int start) {
    	int j = 0;
    	
    	for(j = start; j < start+4; j++) {
    		out[j] = (byte) ((in >> (8*j)) & 0xff);
    	}
    }

    public static byte[] gen_key(int num_bytes) {
			byte[] output = new byte[num_bytes];
			SecureRandom rand = new SecureRandom();
			
			rand.nextBytes(output);
    	return output;
    }
    
    public static byte[] tea_encrypt(byte[] str) {
    		return tea_encrypt(str, null);
    }
    
    public static byte[] tea_encrypt(byte[] str, byte[] key) {
    		int i = 0;
    		int string_index = 0;
    	
    		byte[] mykey = new byte[16];
    		byte[] mystr = new byte[9];
    	
    		// Flat arrays
	    	int[] packed_key = new int[4];
	    	int[] packed_str = new int[2];
	    	int[] packed_encstr = new int[2];
    		
    	boolean foundEnd = false;
    	
    		StringBuffer tempHex;
	    	StringBuffer tempOutput = new StringBuffer(12 * (4 + (str.length/8)*2 + 2)); // Should be enough to stop recopying the buffer
	    	// auto-realloc if not.
    	
    		if(key != null) {
    			for(i = 0; i < 16; i++) {
    				mykey[i] = (byte) ((i < key.length ? key[i] : 0) & 0xff);
    			}
    		}
    		else {
    			mykey = gen_key(16);
    		}
    	
    		foundEnd = false;
    	
    		for(i = 0; i < 4; i++) {
    			packed_key[i] = pack4char(mykey, (i*4));
    		}
    	
    		//write out the key
    		for(i = 0; i < 4; i++) {
    			tempHex = new StringBuffer(Integer.toHexString(packed_key[i]));
    			while(tempHex.length() < 8) {
    				tempHex.insert(0, '0');
    			}
    			tempOutput.append(tempHex);
    		}
    	
    		foundEnd = false;

    		while(foundEnd == false && string_index < str.length) {
    			for(i = 0; i < 8; i++) {
    				mystr[i] = (foundEnd ? 0 : str[string_index+i]);
    				foundEnd = (foundEnd || ((str.length-(string_index+i+1)) == 0));
    			}
    			string_index = (foundEnd ? str.length+1 : string_index+8);
    			
	    		for(i = 0; i < 2; i++) {
	    			packed_str[i] = pack4char(mystr, (i*4));
	    		}
	    		
	    		encipher(packed_str, packed_encstr, packed_key);
	    		
	    		//write out the encrypted chunk
	    		for(i = 0; i < 2; i++) {
	    			tempHex = new StringBuffer(Integer.toHexString(packed_encstr[i]));
	    			while(tempHex.length() < 8) {
	    				tempHex.insert(0, '0');
	    			}
	    			tempOutput.append(tempHex);
	    		}
    		}
    	
    		return tempOutput.toString().getBytes();
    }
    
    
    
    public static byte[] tea_decrypt(byte[] fullstr) {
	    	int[] packed_encstr = new int[2];
	    	int[] packed_key = new int[4];
	    	int i = 0;
	    	int str_idx = 0;
	    	int output_ptr = 0;
	    	
	    	int	placeptr = 0;
	    	
	    	String fullInput = new String(fullstr);
    	
	    	
	    	byte[] output_bytes = new byte[Math.max(0, ((fullstr.length - (8-1))/2)*8)]; // 8 is the length of a bunch o' hex bytes
	    	
	    	output_ptr = 0;
	    	    	
	    	try {
			    	for(i = 0; i < 4; i++) {
			    		String tempKey = fullInput.substring(placeptr, placeptr + 8);
			    		packed_key[i] = (int) Long.parseLong(tempKey, 16);
			    		placeptr += 8;
			    	}
			}
			catch(StringIndexOutOfBoundsException | NumberFormatException e) {
				System.err.println("Malformed key!\n");
				return null;
			}
					    	
	    	str_idx = 0;
	    	while(placeptr < fullInput.length()) {
	    		try {	    			
	    			while(placeptr < fullInput.length() && str_idx < 2) {
	    				String tempString = fullInput.substring(placeptr, placeptr + 8);
	    				packed_encstr[str_idx++] = (int) Long.parseLong(tempString, 16);
	    				placeptr += 8;
	    			}
	    		}
	    		catch(StringIndexOutOfBoundsException | NumberFormatException e) {
	    			System.err.println("Malformed encrypted string!:  " + e.getMessage());
	    			return null;
	    		}
	    		
	    		if(str_idx == 2) {
	    			int[] packed_str = new int[2];
			    	decipher(packed_encstr, packed_str, packed_key);
	    			str_idx = 0;
	    		
	    			for(i = 0; i < 2; i++) {
	    				unpack4char(packed_str[i], output_bytes, output_ptr);
	    				
	    				output_ptr += 4;
	    			}
	    		}
	    		else {
	    			System.err.println("Malformed encrypted string:  not enough characters in the input.");
	    			return null;
	    		}
    		
	    	}  
	    	
	    	return new String(output_bytes).replaceAll("\u0000+\\z", "").getBytes();
    }
      
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
    	String foo = "Foo!";
    	String longbar = "Bar bar bar bar bar BAR bar bar barbar bar baz bar bar BAR BAR BAR.";
    	String empty = "";
    	String edge = "12345678";
    	String doubledEdge = "8765432187654321";
    	
    	byte[] key = gen_key(16); // 128 bit key
    	
    	System.out.println("Key = " + (new HexDumpEncoder()).encode(key));
    	
    	byte[] output = tea_encrypt(foo.getBytes(), key);
       	String outStr = new String(output);
       	
       	System.out.println("Encrypted " + foo + " = " + outStr);
       	
    	byte[] re_input = tea_decrypt(outStr.getBytes());
    	
    	String reStr = new String(re_input);
    	    	
    	System.out.println("Decrypted = " + reStr);
    	
    	if(foo.equals(reStr)) {
    		System.out.println("1 ok");
    	}
    	else {
    		System.out.println("1 not ok");
    	}
    	
    	output = tea_encrypt(longbar.getBytes(), key);
       	outStr = new String(output);
       	
       	System.out.println("Encrypted " + longbar + " = " + outStr);
       	
    	re_input = tea_decrypt(outStr.getBytes());
    	
    	reStr = new String(re_input);
    	    	
    	System.out.println("Decrypted = " + reStr);
    	
    	if(longbar.equals(reStr)) {
    		System.out.println("2 ok");
    	}
    	else {
    		System.out.println("2 not ok");
    	}
    	
    	output = tea_encrypt(empty.getBytes(), key);
       	outStr = new String(output);
       	
       	System.out.println("Encrypted " + empty + " = " + outStr);
       	
    	re_input = tea_decrypt(outStr.getBytes());
    	
    	reStr = new String(re_input);
    	    	
    	System.out.println("Decrypted = " + reStr);
    	
    	if(empty.equals(reStr)) {
    		System.out.println("3 ok");
    	}
    	else {
    		System.out.println("3 not ok");
    	}
    	
    	output = tea_encrypt(edge.getBytes(), key);
       	outStr = new String(output);
       	
       	System.out.println("Encrypted " + edge + " = " + outStr);
       	
    	re_input = tea_decrypt(outStr.getBytes());
    	
    	reStr = new String(re_input);
    	    	
    	System.out.println("Decrypted = " + reStr);
    	
    	if(edge.equals(reStr)) {
    		System.out.println("4 ok");
    	}
    	else {
    		System.out.println("4 not ok");
    	}
    	
    	output = tea_encrypt(doubledEdge.getBytes(), null);
       	outStr = new String(output);
       	
       	System.out.println("Encrypted " + doubledEdge + " = " + outStr);
       	
    	re_input = tea_decrypt(outStr.getBytes());
    	
    	reStr = new String(re_input);
    	    	
    	System.out.println("Decrypted = " + reStr);
    	
    	if(doubledEdge.equals(reStr)) {
    		System.out.println("5 ok");
    	}
    	else {
    		System.out.println("5 not ok");
    	}
    }
}
