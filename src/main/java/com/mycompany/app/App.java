/*
 * Prints a greeting and the command-line arguments, stores fixed values in the class-wide age,
 * name and weight through setInfo, then writes prog.out in the working directory. Those three
 * static fields are shared program-wide, so getInfo reports whatever setInfo last stored, or 0,
 * null and 0.0 before any call. Instance fields hold a color and ring size that setterForApp
 * replaces, printing old and new values and writing newprog.out.
 */
package com.mycompany.app;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;

public class App 
{

    /**
     * Static, so there is one value for the whole program; setInfo writes these and getInfo reads
     * them.
     */
    private static String name;
	private static double weight;
    private static int age;
    private String favoriteColor;
	private double ringSize;

    public static void main( String[] args ) throws Exception {

		String str = "Hello, World!";

		System.out.println( str );

		System.out.println(Arrays.toString(args));

		for (String s : args) {
			System.out.println(s);
		}

		try {
            setInfo(22, "Jordan", 170.5);
        } catch (Exception ex) {
            throw new Exception(ex);
        }

		// The relative path resolves against the working directory; PrintWriter creates or
		// truncates the file, or throws FileNotFoundException.
		PrintWriter outFile = new PrintWriter("prog.out");
		outFile.println("Hello, world!");
		outFile.close();
	}

	public App(String favoriteColor, double ringSize) {
		this.favoriteColor = favoriteColor;
		this.ringSize = ringSize;
	}

	public App() {
		this.favoriteColor = "";
		// No-arg instances start with an empty color and ring size -1, which toString prints as
		// -1.0.
		this.ringSize = -1;
	}

	public void throwAnException() throws Exception {
		System.out.print("this is from stdout");
		System.err.print("this is from stderr");
		throw new Exception("Test exception");
	}

	public void createAFile() throws IOException {

		try {
			System.out.println("CWD: " + System.getProperty("user.dir"));
			PrintWriter outFile = new PrintWriter("prog.out");
			outFile.println("Hello, world!");
			outFile.close();
		} catch (IOException ioe) {
			throw new IOException(ioe);
		}

	}

	public void setterForApp(String newColor, double newRingSize) throws Exception {

		System.out.println("Your old favorite color was " + this.favoriteColor);
		System.out.println("Your old ring size was " + Double.toString(this.ringSize));
		this.favoriteColor = newColor;
		this.ringSize = newRingSize;
		System.out.println("Your new favorite color is " + this.favoriteColor);
		System.out.println("Your new ring size is " + Double.toString(this.ringSize));

		try {
			PrintWriter outFile = new PrintWriter("newprog.out");
			outFile.println("Hello, world!");
			outFile.close();
		}
		catch (Exception e) {
			throw new Exception(e);
		}

		System.out.print("Made it out of the thing!");
	}

	public void setterForApp(double newRingSize, String newColor) throws Exception {
		setterForApp(newColor, newRingSize);
	}

	@Override
	public String toString() {

		return "Favorite color: " + this.favoriteColor + "\n" + "Ring size: " + this.ringSize;
	}

	public String someStringMethod(String firstOne, String secondOne) {
		return firstOne + " " + secondOne;
    }

    public static String hello() {
        return "Hello, World!";
    }

    public static String setInfo(int newAge, String newName, double newWeight) throws Exception {

        String stringToReturn = "";
        // Built before assigning, so the result shows old values; on a first call age is 0, name
        // appends as "null", weight is 0.0.
        stringToReturn += "Before your changes, your age was " + Integer.toString(age) + "\nYour name was " + name + "\nYour weight was " + Double.toString(weight) + "\n";

        try {
            age = newAge;
            name = newName;
            weight = newWeight;
        } catch (Exception ex) {
            throw new Exception(ex);
        }

        stringToReturn += "After your changes, your age is " + Integer.toString(age) + "\nYour name is " + name + "\nYour weight is " + Double.toString(weight) + "\n";

        return stringToReturn;
    }

    public static double numberTest(int firstNumber, double secondNumber, float thirdNumber, Integer fourthNumber, Double fifthNumber, Float sixthNumber) throws Exception {
        try {
            // Null wrapper arguments throw NullPointerException on unboxing, which the catch
            // rewraps. Example: 1 + 2.0 + 3f + 4 + 5.0 + 6f sums to 21.0.
            double sum = firstNumber + secondNumber + thirdNumber + fourthNumber + fifthNumber + sixthNumber;
			System.out.print("Testing stdout");
			System.err.print("Testing stderr");
            return sum;
        } catch (Exception ex) {
            throw new Exception(ex);
        }
    }

    public static String getInfo() throws Exception {
        Object[] myArray;
        try {
            // After main's setInfo call, Arrays.toString gives "[22, Jordan, 170.5]".
            myArray = new Object[]{age, name, weight};
        } catch (Exception ex) {
            throw new Exception(ex);
        }

        return Arrays.toString(myArray);
    }
}
